/*
 * Checked exception with no added state, a subtype of BilyonerException.
 */
package com.renbefen.bilyoner.exceptions;

public class CantFetchDataException extends BilyonerException {

}
