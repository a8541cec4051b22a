/*
 * Callback that MySDListener invokes when an alert ad reports an error.
 */
package com.cyviria.excitingkittens;

public interface MySDAdFailed {
	void OnSdFailed();
}
