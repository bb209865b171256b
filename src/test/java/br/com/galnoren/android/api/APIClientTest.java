/*
 * Sends device tokens through the Retrofit client and waits for the asynchronous callback. Success
 * records the response message and failure records the HTTP status, so one method can check both
 * outcomes. The expected strings match what ApiServer answers.
 */
package br.com.galnoren.android.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import retrofit.*;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class APIClientTest {

	Object answer;

	@Test
	public void sendsTheDeviceToken() throws Exception {
		assertEquals("device dev-1 registered on platform 0", send("auth-1", "dev-1"));
		// An empty device token is rejected with status 400.
		assertEquals(400, send("auth-1", ""));
	}

	Object send(String authToken, String deviceToken) throws InterruptedException {
		answer = null;
		APIClient.getClient().sendDeviceToken(authToken, deviceToken, APIClient.PLATFORM, new Callback<APIResponse>() {
			@Override
			public void success(APIResponse response, Response raw) {
				answer = response.message;
			}

			@Override
			public void failure(RetrofitError error) {
				answer = error.getResponse().getStatus();
			}
		});
		// Polls for up to 200 × 50 ms, which is 10 seconds. Each pass idles the main looper so
		// callbacks posted there can run. If no callback arrives in time, the method returns null.
		for (int i = 0; i < 200 && answer == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return answer;
	}
}
