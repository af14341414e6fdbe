/*
 * Holds the app-specific push permission name, built from the package name plus
 * .permission.C2D_MESSAGE.
 */
package com.renbefen.bilyoner;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "com.renbefen.bilyoner.permission.C2D_MESSAGE";
	}
}
