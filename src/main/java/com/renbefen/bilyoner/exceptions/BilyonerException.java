/*
 * Checked base exception with no state, extended by CantFetchDataException and
 * SessionExpiredException.
 */
package com.renbefen.bilyoner.exceptions;

public class BilyonerException extends Exception {

}
