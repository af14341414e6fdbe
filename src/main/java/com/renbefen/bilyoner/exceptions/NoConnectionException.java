/*
 * Checked exception extending Exception directly, so catching BilyonerException does not catch it.
 */
package com.renbefen.bilyoner.exceptions;

public class NoConnectionException extends Exception {

}
