/*
 * Callback that BumpDetector invokes once per detected bump.
 */
package com.renbefen.bilyoner.utils;

public interface BumpListener {
	void bumped();
}
