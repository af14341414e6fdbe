/*
 * Reports app and device details to a tracking service in a binary POST and reads back whether the
 * app version is acceptable, plus the texts and actions of a popup to show when it is not.
 * startTracking blocks on the network and fills the fields. The getters only return what the last
 * successful call stored, so they are read after it returns.
 */
package com.renbefen.bilyoner.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MobileUsageTracker {
	private static final String BASE_URL = "http://tracker.vendor.example/";
	
	/**
	 * Stays false until a 200 response reports no popup, and stays false if the request does not
	 * succeed.
	 */
	private boolean versionOk;
	
	private String popupTitle;
	private String popupText;
	private String button1Title;
	private String button2Title;
	private String button1Action;
	private String button2Action;
	
	public void startTracking(String appVersion, String deviceVendor, String deviceModel, String sdkVersionName, String udid) throws Exception {
		HttpURLConnection conn = null;

		try {
			URL url = new URL(BASE_URL + "StartTracking4");
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(true);
			conn.setRequestMethod("POST");
			conn.addRequestProperty("Content-Type", "application/octet-stream");
			conn.connect();

			DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			
			// The body uses DataOutputStream's length-prefixed modified UTF-8 strings and a 4-byte
			// int, in this order: an application identifier, the value 4, five device fields and
			// three empty strings.
			dos.writeUTF("Bilyoner");
			dos.writeInt(4);
			dos.writeUTF(appVersion);
			dos.writeUTF(deviceVendor);
			dos.writeUTF(deviceModel);
			dos.writeUTF(sdkVersionName);
			dos.writeUTF(udid);
			dos.writeUTF("");
			dos.writeUTF("");
			dos.writeUTF("");

			if (conn.getResponseCode() == 200) {

				int len = conn.getContentLength();

				InputStream is = conn.getInputStream();

				byte[] response;

				// The whole response is read before parsing: empty if the length is 0, byte by
				// byte to the end of the stream if the length is unknown (-1), otherwise exactly
				// len bytes.
				if (len == 0) {

					response = new byte[0];
				} else if (len < 0) {

					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					int ch = is.read();

					while (ch != -1) {
						baos.write(ch);
						ch = is.read();
					}

					baos.flush();

					response = baos.toByteArray();
				} else {

					response = new byte[len];

					new DataInputStream(is).readFully(response);
				}

				DataInputStream dis = new DataInputStream(
						new ByteArrayInputStream(response));

				// The first string of the response is read and discarded to reach the popup flag.
				dis.readUTF();
				
				boolean showPopup = dis.readBoolean();
				
				// When the flag is set, six strings follow in fixed order: title, text, two button
				// titles, then two button actions.
				if(showPopup) {
					versionOk = false;
					popupTitle = dis.readUTF();
					popupText = dis.readUTF();
					
					button1Title = dis.readUTF();
					button2Title = dis.readUTF();
					
					button1Action = dis.readUTF();
					button2Action = dis.readUTF();
				} else {
					versionOk = true;
				}
			}
		} finally {
			// The connection is released whether parsing succeeds or throws; exceptions still
			// reach the caller.
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e) {
				}
			}
		}
	}

	public boolean isVersionOk() {
		return versionOk;
	}
	
	public String getPopupTitle() {
		return popupTitle;
	}

	public String getPopupText() {
		return popupText;
	}
	
	public String getButton1Title() {
		return button1Title;
	}
	
	public String getButton2Title() {
		return button2Title;
	}
	
	public String getButton1Action() {
		return button1Action;
	}
	
	public String getButton2Action() {
		return button2Action;
	}
}
