package br.com.galnoren.android.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
	
	final WebViewUploadHandler uploadHandler;

	public WebChromeClient(final Activity activity) {
		uploadHandler = new WebViewUploadHandler(activity);
	}

	/**
	 * If the handler throws, the result is sent again as Activity.RESULT_CANCELED,
	 * so the page still gets an answer.
	 */
	public void onResult(int requestCode, int resultCode, Intent intent) {
		if (uploadHandler != null) {
			try {
				uploadHandler.onResult(requestCode, resultCode, intent);
			} catch (Exception e) {
				e.printStackTrace();
				uploadHandler.onResult(requestCode, Activity.RESULT_CANCELED, intent);
			}
		}
	}

	//The undocumented magic method override
    //Eclipse will swear at you if you try to put @Override here
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
    	// Every chooser entry point ends here. It always asks for images, whatever acceptType or
    	// capture is passed.
    	uploadHandler.openFileChooser(uploadMsg, "image/*", "filesystem");
    }

    //The undocumented magic method override
    //Eclipse will swear at you if you try to put @Override here
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
    	openFileChooser(uploadMsg);
    }

    //The undocumented magic method override
    //Eclipse will swear at you if you try to put @Override here
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    	openFileChooser(uploadMsg);
    }

    // For Android 5.0 support
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Adapts the single-Uri handler to the array callback. A null pick stays null, and one Uri
        // becomes a one-element array.
        final ValueCallback<Uri> uploadMsg = new ValueCallback<Uri>() {
            @Override
            public void onReceiveValue(Uri value) {
                Uri[] uris = value == null ? null : new Uri[] { value };
                filePathCallback.onReceiveValue(uris);
            }
        };

        openFileChooser(uploadMsg);

        // Returning true commits to invoking filePathCallback later, even with null.
        return true;
    }
}
