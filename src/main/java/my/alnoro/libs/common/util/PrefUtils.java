/*
 * Reads, writes and removes SharedPreferences values of string, boolean and int type, and dumps a
 * whole file as strings. Each plain-named method works on the fixed file named by DEFAULT_PREF,
 * while each From or To variant takes the file name as its first argument. Every call reopens the
 * file by name in MODE_PRIVATE and keeps no state of its own. Writes go through an editor and
 * commit(), which stores the change synchronously before returning.
 */
package my.alnoro.libs.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** @ClassName: PrefUtils @Description: Preference工具 */
public class PrefUtils
{
	
	/** 默认配置文件名 */
	private static final String	DEFAULT_PREF			= "pre_dm";
	/** 缓存文件路径的key */
	public static final String	CACHE_PATHS_KEY			= "pre_cache_file_paths";
	/** 最后修改时间的key */
	public static final String	LAST_MODIFIED_KEY		= "pre_last_modified_time";
	
	/*** 给定的sharedpreferences文件 ***/
	public static String getStringFrom(String prefName, Context context, String key)
	{
		// In this overload a missing key comes back as the empty string, not null; the
		// four-argument overload takes the fallback from the caller.
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return preferences.getString(key, "");
	}

	/*** 默认的sharedpreferences文件 ***/
	public static String getString(Context context, String key, String defaultValue)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		// The default is used only when the key is absent; a key stored with another type, such as
		// through putInt, makes getString throw ClassCastException instead.
		return prefs.getString(key, defaultValue);
	}

	/*** 给定的sharedpreferences文件 ***/
	public static String getStringFrom(String prefName, Context context, String key,
             String defaultValue)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return preferences.getString(key, defaultValue);
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static void putStringTo(String prefName, Context context, String key, String value)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// SharedPreferences treats a null value as removing the key rather than storing null.
		editor.putString(key, value);
		editor.commit();
	}
	
	/*** 默认的sharedpreferences文件 ***/
	public static void putString(Context context, String key, String value)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	/*** 默认的sharedpreferences文件 ***/
	public static boolean getBoolean(Context context, String key)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		// An absent key reads as false, the same as a stored false; use the overload with a
		// default to tell the two apart.
		return prefs.getBoolean(key, false);
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static boolean getBooleanFrom(String prefName, Context context, String key)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return preferences.getBoolean(key, false);
	}
	
	/*** 默认的sharedpreferences文件 ***/
	public static boolean getBoolean(Context context, String key, boolean defaultValue)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		return prefs.getBoolean(key, defaultValue);
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static boolean getBooleanFrom(String prefName, Context context, String key, boolean defaultValue)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return preferences.getBoolean(key, defaultValue);
	}
	
	/*** 默认的sharedpreferences文件 ***/
	public static void putBoolean(Context context, String key, boolean value)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static void putBooleanTo(String prefName, Context context, String key, boolean value)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/*** 默认的sharedpreferences文件 ***/
	public static int getInt(Context context, String key)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		// An absent key reads as 0, which cannot be told from a stored 0; pass a sentinel default
		// through the three-argument overload when that matters.
		return prefs.getInt(key, 0);
	}

	/*** 给定的sharedpreferences文件 ***/
	public static int getIntFrom(String prefName, Context context, String key)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return preferences.getInt(key, 0);
	}

	/*** 默认的sharedpreferences文件 ***/
	public static int getInt(Context context, String key, int defaultValue)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		return prefs.getInt(key, defaultValue);
	}

	/*** 给定的sharedpreferences文件 ***/
	public static int getIntFrom(String prefName, Context context, String key, int defaultValue)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return preferences.getInt(key, defaultValue);
	}

	/*** 默认的sharedpreferences文件 ***/
	public static void putInt(Context context, String key, int value)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static void putIntTo(String prefName, Context context, String key, int value)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/*** 默认的sharedpreferences文件 ***/
	public static void removeKey(Context context, String key)
	{
		// A null or empty key returns without opening the file; otherwise the key is wrapped in a
		// one-element list, so the removal goes through removeKeys and its single commit.
		if (TextUtils.isEmpty(key))
		{
			return;
		}
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(key);
		removeKeys(context, keys);
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static void removeKeyFrom(String prefName, Context context, String key)
	{
		if (TextUtils.isEmpty(key))
		{
			return;
		}
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(key);
		removeKeysFrom(prefName, context, keys);
	}

	/*** 默认的sharedpreferences文件 ***/
	public static void removeKeys(Context context, ArrayList<String> keys)
	{
		// A null or empty list does nothing. Otherwise every key is removed on one editor and
		// written by a single commit, so the removals are applied together; keys that are absent
		// are simply skipped.
		if (keys == null || keys.size() < 1)
		{
			return;
		}
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		for (String key : keys)
		{
			editor.remove(key);
		}
		editor.commit();
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static void removeKeysFrom(String prefName, Context context, ArrayList<String> keys)
	{
		// Same as removeKeys, but on the file the caller names.
		if (keys == null || keys.size() < 1)
		{
			return;
		}
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		for (String key : keys)
		{
			editor.remove(key);
		}
		editor.commit();
	}
	
	/*** 给定的sharedpreferences文件 ***/
	public static Map<String, String> getAllFrom(String prefName, Context context)
	{
		final SharedPreferences preferences = context
				.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		// The result is a new map, so changing it does not touch the stored file.
		return stringValues(preferences.getAll());
	}
	
	/*** 默认的sharedpreferences文件 ***/
	public static Map<String, String> getAll(Context context)
	{
		final SharedPreferences prefs = context
				.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
		return stringValues(prefs.getAll());
	}

	/*** 布尔、整数等值一并转成字符串 ***/
	private static Map<String, String> stringValues(Map<String, ?> all)
	{
		// Each value goes through String.valueOf, so true becomes "true", 42 becomes "42", and a
		// stored string set becomes its toString form such as "[a, b]". The original type cannot
		// be recovered from the result.
		Map<String, String> values = new HashMap<String, String>();
		for (Map.Entry<String, ?> entry : all.entrySet())
		{
			values.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		return values;
	}

}
