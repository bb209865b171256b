/*
 * Shows the system's web page in a full-screen WebView with JavaScript enabled. Activity results
 * are passed to the shared chrome client, so a picker opened from the page can deliver its answer.
 * onCreate must run first, because onActivityResult uses the client it creates.
 */
package br.com.galnoren.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import br.com.galnoren.android.api.APIClient;
import br.com.galnoren.android.utils.WebChromeClient;

public class MainActivity extends Activity {

	WebChromeClient chromeClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chromeClient = new WebChromeClient(this);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(chromeClient);
		// Setting any WebViewClient keeps link navigation inside this WebView instead of handing
		// URLs to an external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(APIClient.getSytemBasePath());
		setContentView(webView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is forwarded without filtering.
		chromeClient.onResult(requestCode, resultCode, data);
	}
}
