package my.alnoro.libs.image;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.a.i;
import com.a.b.a_2;
import com.a.b.k;
import com.a.b.m;
import com.a.b.n;
import com.a.b.r;

/**
 * 返回值是Json格式对象的请求
 */
public class JsonObjectRequest extends n {

	private r.b_2<JSONObject> listener;

	private Map<String, String> headers;

	public JsonObjectRequest(String url, r.b_2<JSONObject> listener,
							 r.a_2 errorListener, Map<String, String> headers) {

		super(1, url, errorListener);

		this.listener = listener;
		this.headers = headers;
	}

	@Override
	protected Map<String, String> o() throws a_2 {

		return headers;
	}

	@Override
	protected r<JSONObject> a(k response) {

		r<JSONObject> result;
		try {
			String json = new String(response.b, i.a(response.c));
			result = r.a(new JSONObject(json), i.a(response));

		} catch (UnsupportedEncodingException e) {
			result = r.a(new m(e));

		} catch (JSONException je) {
			result = r.a(new m(je));
		}

		return result;
	}

	@Override
	protected void b(Object result) {

		notifyListener((JSONObject) result);
	}

	/**
	 * 通知监听器
	 */
	protected void notifyListener(JSONObject result) {

		listener.a(result);
	}
}
