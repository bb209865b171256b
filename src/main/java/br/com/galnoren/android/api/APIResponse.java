/*
 * Gson reads the JSON "message" field of a server reply.
 */
package br.com.galnoren.android.api;

import com.google.gson.annotations.SerializedName;

public class APIResponse {
	@SerializedName("message")
	public String message;
}
