package fly.fish.aidl;

import android.os.Bundle;

/**
 * The game's listener, given to initSDK. Each result comes with a Bundle of its values.
 */
public interface CallBackListener {

	void onSuccess(Bundle info);

	void onFailure(int code, Bundle info);
}
