/*
 * Volley POST request whose response body is decoded with the charset given in the response
 * headers and parsed into a JSONObject for the listener. Encoding and JSON failures become
 * ParseError, which Volley reports to the error listener.
 */
package my.alnoro.libs.image;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * 返回值是Json格式对象的请求
 */
public class JsonObjectRequest extends Request {

	private Response.Listener<JSONObject> listener;

	private Map<String, String> headers;

	public JsonObjectRequest(String url, Response.Listener<JSONObject> listener,
							 Response.ErrorListener errorListener, Map<String, String> headers) {

		// The method is always POST, whatever the caller needs.
		super(Request.Method.POST, url, errorListener);

		this.listener = listener;
		this.headers = headers;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {

		// Non-null custom headers replace the default headers entirely.
		return headers != null ? headers : super.getHeaders();
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

		Response<JSONObject> result;
		try {
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			// The cache headers of the response decide how Volley may cache this result.
			result = Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));

		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));

		} catch (JSONException je) {
			result = Response.error(new ParseError(je));
		}

		return result;
	}

	@Override
	protected void deliverResponse(Object result) {

		// The raw Request type passes the result as Object; parseNetworkResponse yields only
		// JSONObject successes, so the cast holds.
		notifyListener((JSONObject) result);
	}

	/**
	 * 通知监听器
	 */
	protected void notifyListener(JSONObject result) {

		// Subclasses may override this to change how results reach the listener.
		listener.onResponse(result);
	}
}
