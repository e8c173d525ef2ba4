// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.callback;

public interface KPExitCallBack {

	void exitSuccess();
}
