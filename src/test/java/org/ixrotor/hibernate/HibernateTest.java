/*
 * Runs the server with Hibernate and expects a stop in minute 30 when empty, or in minute 32 after
 * one player in minute 2.
 */
package org.ixrotor.hibernate;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Test;

public class HibernateTest {
    @Test
    public void stopsAfterThirtyEmptyMinutes() {
        Bukkit.main(new String[0]);
        assertEquals(30, Bukkit.getServer().tick / 1200);
        Bukkit.main(new String[] {"0", "0", "1"});
        assertEquals(32, Bukkit.getServer().tick / 1200);
    }
}
