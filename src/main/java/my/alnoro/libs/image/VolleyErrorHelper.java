package my.alnoro.libs.image;

import android.content.Context;

import com.a.b.a_2;
import com.a.b.j;
import com.a.b.k;
import com.a.b.l;
import com.a.b.u;
import com.a.b.v;
import com.a.b.w;

import my.alnoro.libs.R;

public class VolleyErrorHelper {

	/**
	 * Returns appropriate message which is to be displayed to the user against
	 * the specified error object.
	 * 
	 */
	public static String getErrorMessage(Object error, Context context) {

		if (error instanceof v) {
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

		return error instanceof j
				|| error instanceof l;
	}

	/**
	 * Determines whether the error is related to server
	 * 
	 * @param error
	 * @return <code>true</code> if it is server error<br>
	 *         <code>false</code> otherwise
	 */
	private static boolean isServerError(Object error) {

		return error instanceof u
				|| error instanceof a_2;
	}

	/**
	 * 取得http的错误信息
	 */
	private static String getHttpErrorMessage(Object error, Context context) {

		k response = ((w) error).a;
		String msg;
		if (response != null) {
			switch (response.a) {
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
