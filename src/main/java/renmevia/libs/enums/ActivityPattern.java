/*
 * CUSTOM limits the wander/rest switch in aiStep to random chances.
 */
package renmevia.libs.enums;

public enum ActivityPattern {
	CUSTOM
}
