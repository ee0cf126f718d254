// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.net.wifi.WifiManager;

import anywheresoftware.b4a.BA;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class SocketWrapper {
	/** The device's addresses; "127.0.0.1" stands for none. */
	public static class ServerSocketWrapper {
		/**
		 * Empty in this stub; the library's Initialize opens a server socket listening on the
		 * given port.
		 */
		public void Initialize(BA ba, int port, String eventName) {
			// the app only asks for its addresses and listens on no port
		}

		/** The first IPv4 address of the network interfaces that is not the loopback. */
		public String GetMyIP() throws SocketException {
			for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress a : Collections.list(n.getInetAddresses()))
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
			return "127.0.0.1";
		}

		@SuppressWarnings("deprecation")
		public String GetMyWifiIP() {
			int ip = ((WifiManager) BA.applicationContext.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
			if (ip == 0)
				return "127.0.0.1";
			return (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >>> 24);
		}
	}
}
