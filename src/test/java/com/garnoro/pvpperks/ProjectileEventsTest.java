/*
 * Checks the plugin's projectile perks on the stub server: each test fires volleys from a Player
 * whose permission nodes pick the perks, then advances ticks so delayed tasks run, asserting state
 * at exact ticks. JUnit builds a fresh test instance, and so a fresh server starting at tick zero,
 * for each test.
 */
package com.garnoro.pvpperks;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class ProjectileEventsTest {
	Server server = new Server();
	LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE);

	/**
	 * Must declare Exception because the server field's initializer throws a checked one.
	 */
	ProjectileEventsTest() throws Exception {}

	void ticks(int pCount) {
		for (int i = 0; i < pCount; i++)
			server.tick();
	}

	@Test
	void shotPerksByTick() throws Exception {
		var shots = server.volley(new Player("pvpperks.bow.precision", "pvpperks.bow.underwater", "pvpperks.bow.power",
				"pvpperks.trident.precision", "pvpperks.snowball.precision", "pvpperks.egg.precision"), zombie);
		server.volley(zombie, null); // a mob: no perk
		assertTrue(zombie.health == 20 && !zombie.glowing && shots.get(1).metadata.isEmpty());
		// Expects the volley's bow speed of 3 raised to 4.5, then back at 3 five ticks later.
		assertEquals(4.5, shots.get(0).getVelocity().z());
		ticks(5);
		assertEquals(3, shots.get(0).getVelocity().z());
		// Gravity must stay off through tick 29 and come back at tick 30.
		ticks(24);
		assertTrue(shots.stream().noneMatch(s -> s.gravity));
		server.tick();
		assertTrue(shots.stream().allMatch(s -> s.gravity));
	}

	@Test
	void hitAndMissPerks() throws Exception {
		var p = new Player("pvpperks.bow.hitmarker", "pvpperks.snowball.damage", "pvpperks.egg.damage", "pvpperks.trident.aquaman", "pvpperks.bow.arrowreturn",
				"pvpperks.bow.underwater");
		var shots = server.volley(p, zombie);
		assertTrue(shots.get(0).getVelocity().z() == 3 && shots.stream().allMatch(s -> s.gravity));
		assertEquals(0, shots.get(1).metadata.get("pvpperks.aquaman.count"));
		shots.get(0).setVelocity(null); // underwater needs precision to reset it
		var missed = server.volley(p, null).get(0);
		server.volley(p, missed); // not living
		// The zombie took 4 damage in total, from 20 down to 16.
		assertEquals(16, zombie.health);
		ticks(9);
		assertTrue(zombie.glowing);
		server.tick();
		assertTrue(!zombie.glowing && shots.get(0).getVelocity() == null);
		ticks(89);
		// Moving the player just before tick 100 checks that the missed arrow goes where the
		// player is when the return runs, not where they shot from.
		p.teleport(new Vector(5, 64, 5));
		server.tick();
		assertEquals(p.getLocation(), missed.getLocation());
	}
}
