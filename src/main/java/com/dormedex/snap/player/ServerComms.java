package com.dormedex.snap.player;

import android.util.Log;

import com.dormedex.common.xml.NameValueXmlHandler;
import com.dormedex.common.xml.XmlNode;
import com.dormedex.config.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.SAXParserFactory;

/**
 * Sends the player's stats to the game's stats server.
 */
public class ServerComms {

	protected static final String TAG = "ServerComms";

	/**
	 * Posts the total snaps and the progress from PlayerSettings and reads the server's XML reply
	 * 
	 * @return true if the server confirmed the values that were sent
	 */
	public boolean commitPlayerStats() {
		// Each value is read once, so the reply is checked against exactly what was posted.
		int totalSnaps = PlayerSettings.getInstance().getTotalSnapCount();
		int progress = PlayerSettings.getInstance().getProgress();
		HttpURLConnection connection = null;
		try {
			// Any failure from here on, such as no server, a timeout or a reply that does not
			// parse, is caught below and gives false.
			connection = (HttpURLConnection) new URL(Config.getStatsServerAddress()).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			// With output on, HttpURLConnection sends a POST carrying the form body.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			// For example, 3 snaps and progress 1 send totalSnaps=3&progress=1.
			out.write(("totalSnaps=" + totalSnaps + "&progress=" + progress).getBytes("UTF-8"));
			out.close();

			XmlNode root = new XmlNode();
			InputStream in = connection.getInputStream();
			SAXParserFactory.newInstance().newSAXParser().parse(in, new NameValueXmlHandler(root));
			in.close();
			// getInteger gives -1 for a missing path, so a reply without these elements matches
			// only if -1 was sent.
			return root.getInteger("stats/totalSnaps") == totalSnaps
					&& root.getInteger("stats/progress") == progress;
		} catch (Exception e) {
			Log.e(TAG, "The player's stats were not sent: " + e);
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
