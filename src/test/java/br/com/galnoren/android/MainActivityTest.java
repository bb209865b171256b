/*
 * Launches MainActivity under Robolectric and checks the first URL its WebView loads. It then runs
 * the file-chooser flow through the real activity-result path twice: once with a picked file, once
 * cancelled.
 */
package br.com.galnoren.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	Uri[] picked;

	@Test
	public void loadsTheSystemAndUploadsAPickedFile() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The WebView is the only child of the content frame because setContentView received it
		// directly.
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://service.example", shadowOf(webView).getLastLoadedUrl());
		Uri uri = Uri.parse("content://files/photo.png");
		choose(webView, Activity.RESULT_OK, new Intent().setData(uri));
		assertArrayEquals(new Uri[] { uri }, picked);
		// A cancelled pick with no result intent must reach the page as null.
		choose(webView, Activity.RESULT_CANCELED, null);
		assertNull(picked);
	}

	void choose(WebView webView, int resultCode, Intent result) {
		// The non-null empty array means a callback that never fires is caught by the later
		// assertion instead of passing on a stale value.
		picked = new Uri[0];
		// A true return means the client has taken the request and will call back later.
		assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, new ValueCallback<Uri[]>() {
			@Override
			public void onReceiveValue(Uri[] value) {
				picked = value;
			}
		}, null));
		ShadowActivity activity = shadowOf((Activity) webView.getContext());
		Intent chooser = activity.getNextStartedActivityForResult().intent;
		assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		// Delivers the result to the activity's onActivityResult with the request code that
		// started the chooser.
		activity.receiveResult(chooser, resultCode, result);
	}
}
