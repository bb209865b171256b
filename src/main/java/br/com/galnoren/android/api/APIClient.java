/*
 * Builds the service URLs from a host template and creates one Retrofit proxy for the Routes
 * interface on first use. getBase picks a template, the path getters fill in the subdomain
 * placeholder, and getClient stores the proxy in a static field so every later call shares it.
 */
package br.com.galnoren.android.api;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public class APIClient {

	public static final String API_VERSION = "/v1";
	
	public static final String API_SUBDOMAIN = "api.";
	
	public static Routes sharedClient;
	

	public static final String BASE_URL_PRODUCTION = "https://$(subdomain)service.example";
	public static final String BASE_URL_STAGING = "https://$(subdomain)staging.service.example";
	
	/**
	 * Both callers in this class pass false, so only the production template is used.
	 */
	private static String getBase(boolean useStaging) {
		if (useStaging) {
			return BASE_URL_STAGING;
		}		
		
		return BASE_URL_PRODUCTION;		
	}

	public static String getApiBasePath() {
		return getBase(false).replace("$(subdomain)", API_SUBDOMAIN) + API_VERSION;
	}

	public static String getSytemBasePath() {
		return getBase(false).replace("$(subdomain)", "");
	}
	
	public static Routes getClient() {
		// Later calls return the same cached proxy.
		if(sharedClient == null) {
			RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder().setEndpoint(getApiBasePath());
			RestAdapter adapter = restAdapterBuilder.build();
			
			sharedClient = adapter.create(Routes.class);
		}
		
		return sharedClient;
	}

	public static final String PLATFORM = "0";
	
	public static interface Routes {
		@POST("/users/device")
		@FormUrlEncoded
        public void sendDeviceToken(@Field("authentication_token") String authenticationToken, 
        				     		@Field("device_token") String deviceToken,
        							@Field("platform") String platform,
        							Callback<APIResponse> callback);
	}
}
