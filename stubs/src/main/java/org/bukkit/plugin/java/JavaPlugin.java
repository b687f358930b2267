// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;

	public Server getServer() { return server; }

	/**
	 * Abstract here; Bukkit's is an empty default.
	 */
	public abstract void onEnable();

	public void enable(Server pServer) { server = pServer; onEnable(); }
}
