/*
 * Draws 100000 points in [-100, 100) from a fixed Random(7). Each 2D and 3D value must stay in
 * [-1, 1], repeat exactly for seed 42, and move less than 0.05 for a 0.001 step. Values must
 * differ under seed 43 at over 95 percent of points. The final check wants a non-zero value at a
 * point off the lattice.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class OpenSimplexNoiseTest {
	@Test
	public void valuesAreBoundedRepeatableSeededAndSmooth() {
		OpenSimplexNoise noise = new OpenSimplexNoise(42);
		OpenSimplexNoise same = new OpenSimplexNoise(42);
		OpenSimplexNoise other = new OpenSimplexNoise(43);
		Random random = new Random(7);
		int differ = 0;
		for(int n = 0; n < 100000; n++) {
			double x = random.nextDouble() * 200 - 100;
			double y = random.nextDouble() * 200 - 100;
			double z = random.nextDouble() * 200 - 100;
			double v2 = noise.eval(x, y);
			double v3 = noise.eval(x, y, z);
			assertTrue(v2 >= -1 && v2 <= 1);
			assertTrue(v3 >= -1 && v3 <= 1);
			assertEquals(v2, same.eval(x, y), 0);
			assertEquals(v3, same.eval(x, y, z), 0);
			if(other.eval(x, y) != v2 && other.eval(x, y, z) != v3) {
				differ++;
			}
			assertEquals(v2, noise.eval(x + 0.001, y - 0.001), 0.05);
			assertEquals(v3, noise.eval(x + 0.001, y, z - 0.001), 0.05);
		}
		assertTrue(differ > 95000);
		assertNotEquals(0, noise.eval(0.3, 0.7), 1e-6);
	}
}
