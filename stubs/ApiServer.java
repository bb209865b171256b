// Stand-in for the service's API server (api.service.example), which can't be had here: serves
// POST /v1/users/device on 127.0.0.1:443 and keeps each device token under its authentication token.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

	static final Map<String, String> devices = new ConcurrentHashMap<>();

	public static void main(String[] args) throws Exception {
		char[] password = args[1].toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(new FileInputStream(args[0]), password);
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/v1/users/device", ApiServer::registerDevice);
		server.start();
	}

	static void registerDevice(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] pair = field.split("=", 2);
			form.put(URLDecoder.decode(pair[0], UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], UTF_8) : "");
		}
		String authenticationToken = form.getOrDefault("authentication_token", "");
		String deviceToken = form.getOrDefault("device_token", "");
		int status = 400;
		String message;
		if (authenticationToken.isEmpty()) {
			message = "authentication_token is missing";
		} else if (deviceToken.isEmpty()) {
			message = "device_token is missing";
		} else {
			devices.put(authenticationToken, deviceToken);
			status = 200;
			message = "device " + deviceToken + " registered on platform " + form.get("platform");
		}
		byte[] body = ("{\"message\": \"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}").getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
