/*
 * Sport choice: football, basketball, or both together.
 */
package unnamed;

public enum SportType2 {
  FOOTBALL,
  BASKETBALL,
  BOTH
}
