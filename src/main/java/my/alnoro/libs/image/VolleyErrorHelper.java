/*
 * Maps a Volley error object to a localized message for the user. Timeouts, server and auth
 * failures (by HTTP status) and network failures each get their own string; anything else gets the
 * generic one.
 */
package my.alnoro.libs.image;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import my.alnoro.libs.R;

public class VolleyErrorHelper {

	/**
	 * Returns appropriate message which is to be displayed to the user against
	 * the specified error object.
	 * 
	 */
	public static String getErrorMessage(Object error, Context context) {

		// Timeouts are checked first; any object that is none of the handled types, null included,
		// falls through to the generic message.
		if (error instanceof TimeoutError) {
			return context.getResources().getString(
					R.string.http_error_conn_timeout);

		} else if (isServerError(error)) {
			return getHttpErrorMessage(error, context);

		} else if (isNoNetwork(error)) {
			return context.getResources().getString(
					R.string.http_no_available_network);

		} else {
			return context.getResources().getString(R.string.http_error);
		}
	}

	private static boolean isNoNetwork(Object error) {

		return error instanceof NoConnectionError
				|| error instanceof NetworkError;
	}

	/**
	 * Determines whether the error is related to server
	 * 
	 * @param error
	 * @return <code>true</code> if it is server error<br>
	 *         <code>false</code> otherwise
	 */
	private static boolean isServerError(Object error) {

		// Both types are VolleyError subclasses, which is what makes the cast in
		// getHttpErrorMessage hold.
		return error instanceof ServerError
				|| error instanceof AuthFailureError;
	}

	/**
	 * 取得http的错误信息
	 */
	private static String getHttpErrorMessage(Object error, Context context) {

		NetworkResponse response = ((VolleyError) error).networkResponse;
		String msg;
		// Without a network response the status is unknown, so the generic message is used.
		if (response != null) {
			// For example, status 404 maps to http_error_404, while 401 has no case and gets
			// http_error.
			switch (response.statusCode) {
				case 404:
					msg = context.getResources().getString(R.string.http_error_404);
					break;
				case 403:
					msg = context.getResources().getString(R.string.http_error_403);
					break;
				case 500:
					msg = context.getResources().getString(R.string.http_error_500);
					break;
				case 503:
					msg = context.getResources().getString(R.string.http_error_503);
					break;
				default:
					msg = context.getResources().getString(R.string.http_error);
					break;
			}
		} else {
			msg = context.getResources().getString(R.string.http_error);
		}

		return msg;
	}
}
