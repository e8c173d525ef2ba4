/*
 * Gives each test a Robolectric activity with gid 9 in its application meta-data, and serves as
 * the listener handed to initSDK. That listener prints each result and keeps it in successes or
 * failures in arrival order. answerDialog plays the user on the stubs' dialogs, and logs reads
 * back their Log.i lines.
 */
package fly.fish.othersdk;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import fly.fish.aidl.CallBackListener;

/** The game's part: an activity, a listener that prints and keeps each result, and a player. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameSide implements CallBackListener {

	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final List<Bundle> successes = new ArrayList<>();
	final List<Bundle> failures = new ArrayList<>();

	{ // the game's manifest meta-data
		// Set before any test calls a wrapper, so a wrapper reading meta-data finds gid 9.
		activity.getApplicationInfo().metaData = new Bundle();
		activity.getApplicationInfo().metaData.putInt("gid", 9);
	}

	@Override
	public void onSuccess(Bundle info) {
		System.out.println("game: onSuccess " + info);
		successes.add(info);
	}

	@Override
	public void onFailure(int code, Bundle info) {
		System.out.println("game: onFailure " + code + " " + info);
		failures.add(info);
	}

	/** Fills the last dialog's fields with texts and presses OK. */
	static void answerDialog(String... texts) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		View view = shadowOf(dialog).getView();
		for (int i = 0; i < texts.length; i++) {
			// One-field dialogs use the EditText itself as their view, while the Sogou login's
			// LinearLayout holds account then subchannel, so texts fill them in that order.
			View field = view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(i) : view;
			((EditText) field).setText(texts[i]);
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The click only queues the button message, so idling the main looper runs the OK listener
		// and whatever that listener posts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under tag that start with prefix, without it. */
	static List<String> logs(String tag, String prefix) {
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(prefix))
				.map(item -> item.msg.substring(prefix.length())).collect(Collectors.toList());
	}
}
