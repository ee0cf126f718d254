// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {
	private static final String[] dataStates = {"DISCONNECTED", "CONNECTING", "CONNECTED", "SUSPENDED", "DISCONNECTING"};

	/** The mobile data connection's state: "CONNECTED", "DISCONNECTED", ... */
	public String GetDataState() {
		int s = ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDataState();
		return s >= 0 && s < dataStates.length ? dataStates[s] : "UNKNOWN";
	}

	/** Asks the device's speech recogniser; raises eventName_Result(success, texts). */
	public static class VoiceRecognition {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Listen(final BA ba) {
			Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
					.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			ba.startActivityForResult(i, (resultCode, data) -> {
				List texts = new List();
				texts.Initialize();
				ArrayList<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				if (results != null)
					for (String s : results)
						texts.Add(s);
				ba.raiseEvent2(this, false, eventName + "_result", false, resultCode == Activity.RESULT_OK && texts.getSize() > 0, texts);
			});
		}
	}
}
