/*
 * Checked BilyonerException subtype with no added fields or constructors.
 */
package com.renbefen.bilyoner.exceptions;

public class SessionExpiredException extends BilyonerException {

}
