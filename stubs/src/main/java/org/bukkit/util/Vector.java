// Bukkit stand-in.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
	/**
	 * Returns a new vector; Bukkit's scales this one.
	 */
	public Vector multiply(double pFactor) { return new Vector(x * pFactor, y * pFactor, z * pFactor); }
}
