// Bukkit stand-in, and the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;

	public Server() throws Exception {
		var yml = new Properties();
		yml.load(getClass().getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).enable(this);
	}

	/**
	 * Bukkit returns separate PluginManager and BukkitScheduler objects; this server plays both.
	 */
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener pListener, JavaPlugin pPlugin) { listeners.add(pListener); }

	/**
	 * Unlike Bukkit, a handler's exception propagates instead of being logged, and only public
	 * methods whose first parameter is exactly the event class run, with no priority order.
	 */
	public void callEvent(Object pEvent) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == pEvent.getClass())
					method.invoke(listener, pEvent);
	}

	/**
	 * Returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin pPlugin, Runnable pTask, long pDelay) {
		tasks.computeIfAbsent(tick + pDelay, k -> new ArrayList<>()).add(pTask);
	}

	public boolean tick() {
		var due = tasks.remove(++tick);
		if (due != null)
			due.forEach(Runnable::run);
		return due != null;
	}

	// pShooter shoots a bow at speed 3 and throws a trident, a snowball and an egg at pTarget.
	public List<Entity> volley(LivingEntity pShooter, Entity pTarget) throws Exception {
		var shots = List.of(new Arrow(pShooter), new Entity(EntityType.TRIDENT, pShooter), new Snowball(pShooter), new Egg(pShooter));
		shots.get(0).setVelocity(new Vector(0, 0, 3));
		callEvent(new EntityShootBowEvent(pShooter.getType(), pShooter, shots.get(0)));
		for (Entity shot : shots) {
			callEvent(new ProjectileLaunchEvent(shot.getType(), shot));
			callEvent(new ProjectileHitEvent(shot, pTarget));
		}
		return shots;
	}

	// The example: a player with the nodes given fires at a zombie, then misses.
	public static void main(String[] pArgs) throws Exception {
		var server = new Server();
		var p = new Player(pArgs);
		var zombie = new LivingEntity(EntityType.ZOMBIE);
		var shots = server.volley(p, zombie);
		var missed = server.volley(p, null).get(0);
		p.teleport(new Vector(5, 64, 5));
		for (int tick = 0; tick <= 100; tick++)
			if (tick == 0 || server.tick())
				System.out.println("tick " + tick + ": arrow " + shots.get(0).getVelocity() + ", gravity " + shots.stream().map(e -> e.gravity).toList() + ", zombie glowing "
						+ zombie.glowing + " health " + zombie.health + ", missed arrow at " + missed.getLocation() + ", trident " + shots.get(1).metadata);
	}
}
