/*
 * Connects a WebView single-file upload request to the system content picker. openFileChooser
 * stores the page's callback and launches a chooser. The hosting activity must route
 * onActivityResult into onResult, which answers the callback once and then clears it.
 */
package br.com.galnoren.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

public class WebViewUploadHandler {

	public static final int FILE_CHOOSER_REQUEST = 1;

	final Activity activity;

	/**
	 * Holds the pending page callback, or null while no picker is open.
	 */
	ValueCallback<Uri> uploadMessage;

	public WebViewUploadHandler(Activity activity) {
		this.activity = activity;
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		uploadMessage = uploadMsg;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// acceptType is used directly as the MIME filter, and capture is not used.
		intent.setType(acceptType);
		activity.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST);
	}

	public void onResult(int requestCode, int resultCode, Intent intent) {
		// Ignores results for other request codes and any second delivery after the callback was
		// cleared.
		if (requestCode != FILE_CHOOSER_REQUEST || uploadMessage == null) {
			return;
		}
		// When the picker is cancelled, null is delivered, which tells the page no file was
		// chosen.
		Uri result = resultCode == Activity.RESULT_OK ? intent.getData() : null;
		uploadMessage.onReceiveValue(result);
		uploadMessage = null;
	}
}
