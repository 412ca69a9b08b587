/*
 * An enum with a single constant naming one movement mode.
 */
package renmevia.libs.enums;

public enum MovementType {
	RUN_WHEN_ANGRY_AND_TARGET_IS_FAR_AWAY
}
