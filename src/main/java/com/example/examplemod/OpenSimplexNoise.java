package com.example.examplemod;

import java.util.Random;

/**
 * Seeded gradient noise on a simplex lattice, in two and three dimensions. The same seed and point
 * always give the same value, another seed gives another field, and values lie within [-1, 1].
 */
public class OpenSimplexNoise {
	/**
	 * The skew maps the triangle lattice onto square cells and the unskew maps back. Example: at
	 * (1, 0.5), s is 1.5 * 0.366 = 0.549, so the cell is (1, 1), and t is 2 * 0.211 = 0.423.
	 */
	private static final double SKEW_2D = (Math.sqrt(3.0) - 1.0) / 2.0;
	private static final double UNSKEW_2D = (3.0 - Math.sqrt(3.0)) / 6.0;
	private static final double SKEW_3D = 1.0 / 3.0;
	private static final double UNSKEW_3D = 1.0 / 6.0;
	// Scale the sums of the corner contributions into [-1, 1].
	private static final double SCALE_2D = 69.0;
	private static final double SCALE_3D = 76.0;
	// Gradients toward the midpoints of a cube's twelve edges; 2D uses their x and y.
	private static final int[][] GRADIENTS = {
		{1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0},
		{1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1},
		{0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}
	};

	/**
	 * Twice 256 long, so that (i & 255) + perm[...] reaches at most 255 + 255 = 510 and needs no
	 * second mask.
	 */
	private final int[] perm = new int[512];

	public OpenSimplexNoise(long seed) {
		int[] source = new int[256];
		for(int i = 0; i < 256; i++) {
			source[i] = i;
		}
		Random random = new Random(seed);
		// Fisher-Yates shuffle of 0..255, so each seed gives one fixed permutation and Random
		// repeats it for the same seed.
		for(int i = 255; i > 0; i--) {
			int k = random.nextInt(i + 1);
			int swap = source[i];
			source[i] = source[k];
			source[k] = swap;
		}
		for(int i = 0; i < 512; i++) {
			perm[i] = source[i & 255];
		}
	}

	public double eval(double x, double y) {
		double s = (x + y) * SKEW_2D;
		// The floor is taken after skewing, not before; by the example above this gives x0 = 0.423
		// and y0 = -0.077 from the cell's first corner.
		int i = floor(x + s);
		int j = floor(y + s);
		double t = (i + j) * UNSKEW_2D;
		double x0 = x - (i - t);
		double y0 = y - (j - t);
		// The middle corner of the triangle that holds the point.
		int i1 = x0 > y0 ? 1 : 0;
		int j1 = 1 - i1;
		double n = corner(i, j, 0, x0, y0, 0, 0.5)
				+ corner(i + i1, j + j1, 0, x0 - i1 + UNSKEW_2D, y0 - j1 + UNSKEW_2D, 0, 0.5)
				+ corner(i + 1, j + 1, 0, x0 - 1 + 2 * UNSKEW_2D, y0 - 1 + 2 * UNSKEW_2D, 0, 0.5);
		return n * SCALE_2D;
	}

	public double eval(double x, double y, double z) {
		double s = (x + y + z) * SKEW_3D;
		int i = floor(x + s);
		int j = floor(y + s);
		int k = floor(z + s);
		double t = (i + j + k) * UNSKEW_3D;
		double x0 = x - (i - t);
		double y0 = y - (j - t);
		double z0 = z - (k - t);
		// The two middle corners of the tetrahedron that holds the point: step first along the
		// largest offset, then along the two largest.
		int i1 = x0 >= y0 && x0 >= z0 ? 1 : 0;
		// Ties use >= here and > elsewhere so that exactly one of i1, j1 and k1 is 1, even when
		// offsets are equal.
		int j1 = i1 == 0 && y0 >= z0 ? 1 : 0;
		int k1 = 1 - i1 - j1;
		int i2 = x0 >= y0 || x0 >= z0 ? 1 : 0;
		int j2 = y0 > x0 || y0 >= z0 ? 1 : 0;
		int k2 = z0 > x0 || z0 > y0 ? 1 : 0;
		double n = corner(i, j, k, x0, y0, z0, 0.5)
				+ corner(i + i1, j + j1, k + k1, x0 - i1 + UNSKEW_3D, y0 - j1 + UNSKEW_3D, z0 - k1 + UNSKEW_3D, 0.5)
				+ corner(i + i2, j + j2, k + k2, x0 - i2 + 2 * UNSKEW_3D, y0 - j2 + 2 * UNSKEW_3D, z0 - k2 + 2 * UNSKEW_3D, 0.5)
				+ corner(i + 1, j + 1, k + 1, x0 - 1 + 3 * UNSKEW_3D, y0 - 1 + 3 * UNSKEW_3D, z0 - 1 + 3 * UNSKEW_3D, 0.5);
		return n * SCALE_3D;
	}

	/**
	 * The contribution of the lattice corner (i, j, k) at offset (x, y, z) from it: its gradient
	 * along the offset, faded out to zero at the squared distance radius.
	 */
	private double corner(int i, int j, int k, double x, double y, double z, double radius) {
		// Only corners within sqrt(0.5) of the point count, so the simplex's own corners are the
		// only ones that can contribute.
		double fade = radius - x * x - y * y - z * z;
		if(fade <= 0) {
			return 0;
		}
		int[] g = GRADIENTS[perm[(i & 255) + perm[(j & 255) + perm[k & 255]]] % 12];
		fade *= fade;
		return fade * fade * (g[0] * x + g[1] * y + g[2] * z);
	}

	/**
	 * The cast truncates toward zero, so negatives step down one: -1.5 gives -1, then -2. A whole
	 * number such as -2.0 stays -2.
	 */
	private static int floor(double value) {
		int truncated = (int)value;
		return value < truncated ? truncated - 1 : truncated;
	}
}
