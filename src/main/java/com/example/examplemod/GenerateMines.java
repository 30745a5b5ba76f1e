/*
 * Carves a vertical shaft downward from the sender's position, then lays bridges across it and
 * writes depth numbers beside it. func_184881_a makes three passes over the layers j = 0..d-1,
 * where layer j sits at y-j. The first pass carves a noise-shaped core in each layer and seeds
 * random veins in the uncarved ring around it. The second pass recomputes the same radius and, on
 * some wide layers, builds a deck with clearance, optional lava, pillars and bars. The third pass
 * calls writeDigit wherever y is a multiple of 1000. One OpenSimplexNoise built from the seed
 * argument serves all passes, so the radius profile repeats exactly, while veins and bridges come
 * from Math.random and differ per run.
 */
package com.example.examplemod;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GenerateMines extends CommandBase
{

    public String func_71517_b()
    {
        return "gen";
    }

    public int func_82362_a()
    {
        return 2;
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.fill.usage";
    }

    /**
     * Reads five integer arguments: args[0] and args[1] bound the radius, args[2] is the number of
     * layers, args[3] seeds the noise and args[4] is the taper length. Fewer than five arguments
     * throws ArrayIndexOutOfBoundsException, and a non-numeric one throws NumberFormatException,
     * before any block is touched. The origin comes from the sender's func_180425_c, and the world
     * from func_130014_f_.
     */
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        int rmin = Integer.parseInt(args[0]);
        int rmax = Integer.parseInt(args[1]);
        int d = Integer.parseInt(args[2]);
        int s = Integer.parseInt(args[3]);
        // Parsed as an int but stored as a double, so (d-j)/e and j/e below divide as doubles; an
        // int e would round every taper factor to 0 or 1.
        double e = Integer.parseInt(args[4]);
        int x = sender.func_180425_c().func_177958_n();
        int y = sender.func_180425_c().func_177956_o();
        int z = sender.func_180425_c().func_177952_p();

        World world = sender.func_130014_f_();
        // The seed fixes the radius profile; the second pass depends on getting the same r as the
        // first for the same j.
        OpenSimplexNoise noise = new OpenSimplexNoise(s);
        // Spatial scale for the core noise: i / f*2 is (i/16)*2, i.e. i/8, so the first noise term
        // varies twice as fast as the second.
        double f = 16;
        // Carve the shaft downwards and scatter ore veins in its walls
        for(int j = 0; j < d; j++)
        {
            // Progress goes to standard output every 100 layers; the bridge pass prints the same
            // with a " B" suffix.
            if(j % 100 == 0)
                System.out.println(j);
            // Each noise value n is mapped by (n+1)/2 and squared, with the slower term at full
            // weight and the faster at half. For example, rmin=20, rmax=60 and both noise values 0
            // give (0.25 + 0.25*0.5) = 0.375, so r = (int)(40*0.375 + 20) = 35. If rmax equals
            // rmin the divisors are zero and the noise inputs become NaN or infinite.
            int r = (int)((rmax-rmin)* (Math.pow((noise.eval(j / ((rmax-rmin) / 1.0), 0) + 1) / 2, 2) + Math.pow((noise.eval(j / ((rmax-rmin) / 3.0), 0) + 1) / 2, 2) * 0.5) + rmin);
            // Taper the radius towards both ends of the shaft
            if(d-j < e)
                r*=Math.pow((d-j)/e, 0.5);
            // r *= double narrows back to int. With e=50 and j=10, the factor is sqrt(0.2) ≈
            // 0.447, so r=35 becomes (int)15.65 = 15; j=0 gives factor 0 and r=0, so the top layer
            // scans only its centre cell and carves nothing.
            if(j < e)
                r*=Math.pow(j/e, 0.5);
            // Scans the square -r..r on both axes and keeps only cells strictly inside the circle
            // of radius r.
            for(int i = -r; i <= r; i++)
            {
                for(int k = -r; k <= r; k++)
                {
                    double distance = Math.sqrt(i*i+k*k);

                    if(distance < r)
                    {
                        // Per-cell carve radius from two 3D noise samples, scaled by r/2.5. With
                        // both samples 0 it is (0.5+1)*r/2.5 = 0.6r, so at r=35 cells nearer than
                        // 21 to the axis are passed to func_175698_g. The rest of the circle
                        // becomes the ring where veins may start.
                        double v = (((noise.eval(i / f*2, j / f*2, k / f*2)*0.5+noise.eval(i / f, j / f, k / f)) + 1) / 2 +1 )* r /2.5;
                        // Cells not carved fall to the else branch, so veins only start in the
                        // wall ring between the noise core and radius r.
                        if(v > distance)
                        {
                            world.func_175698_g(new BlockPos(x+i, y-j, z+k));
                        }else
                        {
                            // Four independent rolls per wall cell, one per vein type, so a cell
                            // can seed more than one vein; 0.9985 leaves about a 0.15% chance for
                            // this type.
                            if(Math.random() > 0.9985)
                            {
                                // Vein radius in [2,5).
                                double size = Math.random()*3+2;
                                // Axis weights in [1,2) squash the sphere into an ellipsoid: a
                                // larger weight shortens the vein along that axis.
                                double formx = Math.random()+1;
                                double formy = Math.random()+1;
                                double formz = Math.random()+1;
                                // The cube from (int)-size to size bounds the ellipsoid; size 3.7
                                // gives offsets -3..3. Within it, each cell passing the ellipsoid
                                // test is filled with 40% probability, and only if it currently
                                // reads as field_150348_b's default state.
                                for(int i2 = (int)-size; i2 <= size; i2++)
                                    for(int j2 = (int)-size; j2 <= size; j2++)
                                        for(int k2 = (int)-size; k2 <= size; k2++)
                                            if(Math.sqrt(i2*i2*formx+j2*j2*formy+k2*k2*formz) < size)
                                                if(Math.random() > 0.6)
                                                    if(world.func_180495_p(new BlockPos(x+i+i2, y-j+j2, z+k+k2)) == Blocks.field_150348_b.func_176223_P())
                                                        world.func_175656_a(new BlockPos(x+i+i2, y-j+j2, z+k+k2), Blocks.field_150365_q.func_176223_P());
                            }

                            // Second vein type: same shape logic, radius in [1.5,3.5), same 0.15%
                            // roll.
                            if(Math.random() > 0.9985)
                            {
                                double size = Math.random()*2+1.5;
                                double formx = Math.random()+1;
                                double formy = Math.random()+1;
                                double formz = Math.random()+1;
                                for(int i2 = (int)-size; i2 <= size; i2++)
                                    for(int j2 = (int)-size; j2 <= size; j2++)
                                        for(int k2 = (int)-size; k2 <= size; k2++)
                                            if(Math.sqrt(i2*i2*formx+j2*j2*formy+k2*k2*formz) < size)
                                                if(Math.random() > 0.6)
                                                    if(world.func_180495_p(new BlockPos(x+i+i2, y-j+j2, z+k+k2)) == Blocks.field_150348_b.func_176223_P())
                                                        world.func_175656_a(new BlockPos(x+i+i2, y-j+j2, z+k+k2), Blocks.field_150366_p.func_176223_P());
                            }

                            // Rarer type at about 0.06%, radius in [0.5,2.5); with size under 1
                            // the cube may hold only its centre cell.
                            if(Math.random() > 0.9994)
                            {
                                double size = Math.random()*2+0.5;
                                double formx = Math.random()+1;
                                double formy = Math.random()+1;
                                double formz = Math.random()+1;
                                for(int i2 = (int)-size; i2 <= size; i2++)
                                    for(int j2 = (int)-size; j2 <= size; j2++)
                                        for(int k2 = (int)-size; k2 <= size; k2++)
                                            if(Math.sqrt(i2*i2*formx+j2*j2*formy+k2*k2*formz) < size)
                                                if(Math.random() > 0.6)
                                                    if(world.func_180495_p(new BlockPos(x+i+i2, y-j+j2, z+k+k2)) == Blocks.field_150348_b.func_176223_P())
                                                        world.func_175656_a(new BlockPos(x+i+i2, y-j+j2, z+k+k2), Blocks.field_150352_o.func_176223_P());
                            }

                            // Rarest type at about 0.03%, radius in [0.5,2).
                            if(Math.random() > 0.9997)
                            {
                                double size = Math.random()*1.5+0.5;
                                double formx = Math.random()+1;
                                double formy = Math.random()+1;
                                double formz = Math.random()+1;
                                for(int i2 = (int)-size; i2 <= size; i2++)
                                    for(int j2 = (int)-size; j2 <= size; j2++)
                                        for(int k2 = (int)-size; k2 <= size; k2++)
                                            if(Math.sqrt(i2*i2*formx+j2*j2*formy+k2*k2*formz) < size)
                                                if(Math.random() > 0.6)
                                                    if(world.func_180495_p(new BlockPos(x+i+i2, y-j+j2, z+k+k2)) == Blocks.field_150348_b.func_176223_P())
                                                        world.func_175656_a(new BlockPos(x+i+i2, y-j+j2, z+k+k2), Blocks.field_150482_ag.func_176223_P());
                            }
                        }
                    }
                }
            }

        }
        // Build stone brick bridges across the wider parts of the shaft
        for(int j = 0; j < d; j++)
        {
            // Must stay identical to the radius formula and taper of the first pass, or decks
            // would not line up with the carved walls.
            int r = (int)((rmax-rmin)* (Math.pow((noise.eval(j / ((rmax-rmin) / 1.0), 0) + 1) / 2, 2) + Math.pow((noise.eval(j / ((rmax-rmin) / 3.0), 0) + 1) / 2, 2) * 0.5) + rmin);
            if(d-j < e)
                r*=Math.pow((d-j)/e, 0.5);
            if(j < e)
                r*=Math.pow(j/e, 0.5);
            // Only layers with r above 30 qualify, each with a 20% chance, so narrow or tapered
            // layers never get bridges.
            if(Math.random() > 0.8 && r > 30)
            {
                // Cross-axis offset of the deck centreline, truncated toward zero from [-r, r).
                int p = (int)(Math.random()*(r*2)-r);
                // About one bridge in ten gets a lava channel instead of plain clearance.
                boolean lava = Math.random() > 0.9;
                // An even split between a deck running along x at z+p (this branch) and one
                // running along z at x+p (else branch).
                if(Math.random() > 0.5)
                {
                // i runs from -r to r-1, so the deck spans 2r cells across the shaft.
                for(int i = -r; i < r; i++)
                {

                    for(int k = -2; k < 3; k++)
                    {
                        // A five-wide deck two layers thick (j and j+1). placeBlock then removes
                        // cells inside the noise core, so only the parts beyond it remain.
                        placeBlock(x, y, z, Blocks.field_150417_aV.func_176223_P(), world, noise, rmin, i, j, p+k);
                        placeBlock(x, y, z, Blocks.field_150417_aV.func_176223_P(), world, noise, rmin, i, j+1, p+k);
                    }
                    if(!lava)
                    {
                        // Clears a 3x3 block over the deck centre, from y-j+1 to y-j+3. Cells
                        // already holding field_150417_aV are kept, so decks from nearby layers
                        // are not cut through.
                        for(int k = -1; k < 2; k++)
                        {
                            for(int k2 = -1; k2 < 2; k2++)
                            {
                                if(world.func_180495_p(new BlockPos(x+i, y-j+k+2, z+p+k2)) != Blocks.field_150417_aV.func_176223_P())
                                    world.func_175698_g(new BlockPos(x+i, y-j+k+2, z+p+k2));


                            }
                        }
                    }else
                    {
                        for(int k = -1; k < 2; k++)
                        {
                            for(int k2 = -1; k2 < 2; k2++)
                            {
                                if(world.func_180495_p(new BlockPos(x+i, y-j+k+2, z+p+k2)) != Blocks.field_150417_aV.func_176223_P())
                                {
                                    world.func_175698_g(new BlockPos(x+i, y-j+k+2, z+p+k2));
                                    // Lava goes one level above the deck top (y-j+1) across the
                                    // middle three cells, whether or not the cell above was
                                    // cleared.
                                    if(k == 0)
                                        world.func_175656_a(new BlockPos(x+i, y-j+k+1, z+p+k2), Blocks.field_150353_l.func_176223_P());
                                }
                                else if(k == 0)
                                    world.func_175656_a(new BlockPos(x+i, y-j+k+1, z+p+k2), Blocks.field_150353_l.func_176223_P());


                            }
                        }
                    }
                    // Rails on the deck edges at p±2, one layer above the deck (j-1), also trimmed
                    // by the noise core through placeBlock.
                    placeBlock(x, y, z, Blocks.field_150417_aV.func_176223_P(), world, noise, rmin, i, j-1, p+2);
                    placeBlock(x, y, z, Blocks.field_150417_aV.func_176223_P(), world, noise, rmin, i, j-1, p-2);

                    // Support pillar down to the ground below
                    if(Math.random() > 0.97)
                    if(world.func_180495_p(new BlockPos(x+i, y-j, z+p)) != Blocks.field_150350_a.func_176223_P())
                    {
                        // Every one of the nine columns under the 3x3 footprint must find some
                        // non-field_150350_a cell within 2..127 below the deck. Otherwise no
                        // pillar is built, so pillars never hang over open depth.
                        boolean build = true;
                        for(int i2 = -1; i2 < 2; i2++)
                        {
                            for(int k2 = -1; k2 < 2; k2++)
                            {
                                boolean foundBlock = false;
                                for(int j2 = 2; j2 < 128; j2++)
                                {
                                    if(world.func_180495_p(new BlockPos(x+i+i2, y-j-j2, z+p+k2)) != Blocks.field_150350_a.func_176223_P())
                                        foundBlock = true;
                                }
                                if(!foundBlock)
                                    build = false;
                            }
                        }
                        if(build)
                        for(int i2 = -1; i2 < 2; i2++)
                        {
                            for(int k2 = -1; k2 < 2; k2++)
                            {
                                // Fills each column downward from y-j-2, stopping for good at the
                                // first non-field_150350_a cell, since foundBlock never resets
                                // inside the scan.
                                boolean foundBlock = false;
                                for(int j2 = 2; j2 < 128; j2++)
                                {
                                    if(world.func_180495_p(new BlockPos(x+i+i2, y-j-j2, z+p+k2)) != Blocks.field_150350_a.func_176223_P())
                                        foundBlock = true;
                                    if(!foundBlock)
                                        world.func_175656_a(new BlockPos(x+i+i2, y-j-j2, z+p+k2), Blocks.field_150417_aV.func_176223_P());

                                }
                            }
                        }
                    }

                    // Iron bars hanging from the ceiling above
                    if(Math.random() > 0.93)
                    if(world.func_180495_p(new BlockPos(x+i, y-j, z+p)) != Blocks.field_150350_a.func_176223_P())
                    {
                        // A 7% chance per deck column: both rail columns at z+p±2 must find a
                        // non-field_150350_a cell somewhere from y-j+4 up to y-j+129 before any
                        // bars are placed.
                        boolean build = true;
                        boolean foundBlock = false;
                        for(int j2 = 2; j2 < 128; j2++)
                        {
                            if(world  .func_180495_p(new BlockPos(x+i, y-j+j2+2, z+p+2)) != Blocks.field_150350_a.func_176223_P())
                                foundBlock = true;
                        }
                        if(!foundBlock)
                            build = false;
                        foundBlock = false;
                        for(int j2 = 2; j2 < 128; j2++)
                        {
                            if(world  .func_180495_p(new BlockPos(x+i, y-j+j2+2, z+p-2)) != Blocks.field_150350_a.func_176223_P())
                                foundBlock = true;
                        }
                        if(!foundBlock)
                            build = false;
                        if(build)
                        {
                            foundBlock = false;
                            // Bars fill each rail column upward from y-j+2 until the first
                            // non-field_150350_a cell, after which nothing more is written in that
                            // column.
                            for(int j2 = 2; j2 < 128; j2++)
                            {
                                if(world.func_180495_p(new BlockPos(x+i, y-j+j2, z+p+2)) != Blocks.field_150350_a.func_176223_P())
                                    foundBlock = true;
                                if(!foundBlock)
                                    world.func_175656_a(new BlockPos(x+i, y-j+j2, z+p+2), Blocks.field_150411_aY.func_176223_P());
                            }
                            foundBlock = false;
                            for(int j2 = 2; j2 < 128; j2++)
                            {
                                if(world.func_180495_p(new BlockPos(x+i, y-j+j2, z+p-2)) != Blocks.field_150350_a.func_176223_P())
                                    foundBlock = true;
                                if(!foundBlock)
                                    world.func_175656_a(new BlockPos(x+i, y-j+j2, z+p-2), Blocks.field_150411_aY.func_176223_P());
                            }
                        }
                        }
                    }

                    // The first cleanup at rail level y-j+1 across the middle three cells: any
                    // non-field_150350_a cell with field_150350_a below it (from func_177977_b)
                    // goes to func_175698_g. This removes lava or leftovers hanging where
                    // placeBlock opened the deck.
                    for(int i = -r; i < r; i++)
                    {

                        for(int k2 = -1; k2 < 2; k2++)
                        {
                            BlockPos pos = new BlockPos(x+i, y-j+1, z+p+k2);
                            if(world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P())
                            {
                                if(world.func_180495_p(pos.func_177977_b()) == Blocks.field_150350_a.func_176223_P())
                                    world.func_175698_g(pos);
                            }
                        }
                    }
                    // The second cleanup runs after the first so it sees its removals. Each
                    // remaining non-field_150350_a cell at that level becomes field_150417_aV if
                    // it touches field_150350_a.
                    for(int i = -r; i < r; i++)
                    {

                        for(int k2 = -1; k2 < 2; k2++)
                        {
                            BlockPos pos = new BlockPos(x+i, y-j+1, z+p+k2);
                            if(world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P())
                            {
                                boolean airNearby = false;
                                // The box covers x and z offsets -1..1 and y offsets -1 and 0,
                                // i.e. the cell's own level and the deck level below.
                                for(int x2 = -1; x2 < 2; x2++)
                                    for(int y2 = -1; y2 < 1; y2++)
                                        for(int z2 = -1; z2 < 2; z2++)
                                            if(world.func_180495_p(new BlockPos(x+i+x2, y-j+1+y2, z+p+k2+z2)) == Blocks.field_150350_a.func_176223_P())
                                                airNearby = true;

                                // Also converts the cell if any of the four neighbours from
                                // func_177978_c, func_177968_d, func_177974_f or func_177976_e
                                // reads as field_150350_a.
                                if(world.func_180495_p(pos.func_177978_c()) == Blocks.field_150350_a.func_176223_P() || world.func_180495_p(pos.func_177968_d()) == Blocks.field_150350_a.func_176223_P() || world.func_180495_p(pos.func_177974_f()) == Blocks.field_150350_a.func_176223_P() || world.func_180495_p(pos.func_177976_e()) == Blocks.field_150350_a.func_176223_P() || airNearby)
                                    world.func_175656_a(pos, Blocks.field_150417_aV.func_176223_P());

                            }
                        }
                    }
                }else
                {
                    // Mirror of the branch above with x and z swapped: the deck runs along z, and
                    // p shifts it along x.
                    for(int i = -r; i < r; i++)
                    {

                        for(int k = -2; k < 3; k++)
                        {
                            placeBlock(x, y, z, Blocks.field_150417_aV.func_176223_P(), world, noise, rmin, p+k, j, i);
                        }
                        // Here the rails are placed before clearance, unlike the other branch;
                        // clearance spares field_150417_aV cells and spans only p-1..p+1, so the
                        // rails survive either way.
                        placeBlock(x, y, z, Blocks.field_150417_aV.func_176223_P(), world, noise, rmin, p+2, j-1, i);
                        placeBlock(x, y, z, Blocks.field_150417_aV.func_176223_P(), world, noise, rmin, p-2, j-1, i);
                        if(!lava)
                        {
                            for(int k = -1; k < 2; k++)
                            {
                                for(int k2 = -1; k2 < 2; k2++)
                                {
                                    if(world.func_180495_p(new BlockPos(x+p+k2, y-j+k+2, z+i)) != Blocks.field_150417_aV.func_176223_P())
                                        world.func_175698_g(new BlockPos(x+p+k2, y-j+k+2, z+i));


                                }
                            }
                        }else
                        {
                            for(int k = -1; k < 2; k++)
                            {
                                for(int k2 = -1; k2 < 2; k2++)
                                {
                                    if(world.func_180495_p(new BlockPos(x+p+k2, y-j+k+2, z+i)) != Blocks.field_150417_aV.func_176223_P())
                                    {
                                        world.func_175698_g(new BlockPos(x+p+k2, y-j+k+2, z+i));
                                        if(k == 0)
                                            world.func_175656_a(new BlockPos(x+p+k2, y-j+k+1, z+i), Blocks.field_150353_l.func_176223_P());
                                    }
                                    else if(k == 0)
                                        world.func_175656_a(new BlockPos(x+p+k2, y-j+k+1, z+i), Blocks.field_150353_l.func_176223_P());


                                }
                            }
                        }


                        // Same pillar rule as the other branch, but the fill starts at y-j-1 (j2=2
                        // with the +1 offset) instead of y-j-2.
                        if(Math.random() > 0.97)
                            if(world.func_180495_p(new BlockPos(x+p, y-j, z+i)) != Blocks.field_150350_a.func_176223_P())
                            {
                                boolean build = true;
                                for(int i2 = -1; i2 < 2; i2++)
                                {
                                    for(int k2 = -1; k2 < 2; k2++)
                                    {
                                        boolean foundBlock = false;
                                        for(int j2 = 2; j2 < 128; j2++)
                                        {
                                            if(world.func_180495_p(new BlockPos(x+p+k2, y-j-j2, z+i+i2)) != Blocks.field_150350_a.func_176223_P())
                                                foundBlock = true;
                                        }
                                        if(!foundBlock)
                                            build = false;
                                    }
                                }
                                if(build)
                                    for(int i2 = -1; i2 < 2; i2++)
                                    {
                                        for(int k2 = -1; k2 < 2; k2++)
                                        {
                                            boolean foundBlock = false;
                                            for(int j2 = 2; j2 < 128; j2++)
                                            {
                                                if(world.func_180495_p(new BlockPos(x+p+k2, y-j-j2+1, z+i+i2)) != Blocks.field_150350_a.func_176223_P())
                                                    foundBlock = true;
                                                if(!foundBlock)
                                                    world.func_175656_a(new BlockPos(x+p+k2, y-j-j2+1, z+i+i2), Blocks.field_150417_aV.func_176223_P());

                                            }
                                        }
                                    }
                            }

                        // Bars logic as above. These columns stand on the rails at x+p±2 and z+i.
                        if(Math.random() > 0.93)
                            if(world.func_180495_p(new BlockPos(x+p, y-j, z+i)) != Blocks.field_150350_a.func_176223_P())
                            {
                                boolean build = true;
                                boolean foundBlock = false;
                                for(int j2 = 2; j2 < 128; j2++)
                                {
                                    if(world  .func_180495_p(new BlockPos(x+p+2, y-j+j2+2, z+i)) != Blocks.field_150350_a.func_176223_P())
                                        foundBlock = true;
                                }
                                if(!foundBlock)
                                    build = false;
                                foundBlock = false;
                                for(int j2 = 2; j2 < 128; j2++)
                                {
                                    if(world  .func_180495_p(new BlockPos(x+p-2, y-j+j2+2, z+i)) != Blocks.field_150350_a.func_176223_P())
                                        foundBlock = true;
                                }
                                if(!foundBlock)
                                    build = false;
                                if(build)
                                {
                                    foundBlock = false;
                                    for(int j2 = 2; j2 < 128; j2++)
                                    {
                                        if(world.func_180495_p(new BlockPos(x+p+2, y-j+j2, z+i)) != Blocks.field_150350_a.func_176223_P())
                                            foundBlock = true;
                                        if(!foundBlock)
                                            world.func_175656_a(new BlockPos(x+p+2, y-j+j2, z+i), Blocks.field_150411_aY.func_176223_P());
                                    }
                                    foundBlock = false;
                                    for(int j2 = 2; j2 < 128; j2++)
                                    {
                                        if(world.func_180495_p(new BlockPos(x+p-2, y-j+j2, z+i)) != Blocks.field_150350_a.func_176223_P())
                                            foundBlock = true;
                                        if(!foundBlock)
                                            world.func_175656_a(new BlockPos(x+p-2, y-j+j2, z+i), Blocks.field_150411_aY.func_176223_P());
                                    }
                                }
                            }
                    }

                    // The same two cleanup passes as above, applied along z at x+p.
                    for(int i = -r; i < r; i++)
                    {

                        for(int k2 = -1; k2 < 2; k2++)
                        {
                            BlockPos pos = new BlockPos(x+p+k2, y-j+1, z+i);
                            if(world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P())
                            {
                                if(world.func_180495_p(pos.func_177977_b()) == Blocks.field_150350_a.func_176223_P())
                                    world.func_175698_g(pos);
                            }
                        }
                    }
                    for(int i = -r; i < r; i++)
                    {

                        for(int k2 = -1; k2 < 2; k2++)
                        {
                            BlockPos pos = new BlockPos(x+p+k2, y-j+1, z+i);
                            if(world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P())
                            {
                                boolean airNearby = false;
                                for(int x2 = -1; x2 < 2; x2++)
                                    for(int y2 = -1; y2 < 1; y2++)
                                        for(int z2 = -1; z2 < 2; z2++)
                                            if(world.func_180495_p(new BlockPos(x+p+k2+x2, y-j+1+y2, z+i+z2)) == Blocks.field_150350_a.func_176223_P())
                                                airNearby = true;

                                if(world.func_180495_p(pos.func_177978_c()) == Blocks.field_150350_a.func_176223_P() || world.func_180495_p(pos.func_177968_d()) == Blocks.field_150350_a.func_176223_P() || world.func_180495_p(pos.func_177974_f()) == Blocks.field_150350_a.func_176223_P() || world.func_180495_p(pos.func_177976_e()) == Blocks.field_150350_a.func_176223_P() || airNearby)
                                    world.func_175656_a(pos, Blocks.field_150417_aV.func_176223_P());

                            }
                        }
                    }
                }
            }
            // Progress for the bridge pass, printed whether or not this layer got a bridge.
            if(j % 100 == 0)
                System.out.println(j+" B");
        }
        // Depth markers every 1000 blocks
        for(int j = 0; j < d; j++)
        {
            // Java's % keeps the sign, so negative layers like posY = -2000 also match, and posY =
            // 0 matches too.
            int posY = y-j;
            if(posY % 1000 == 0)
            {
                // The number block sits at a fixed offset from the origin, outside the shaft only
                // when the radius stays below that distance.
                int posX = x-10;
                int posZ = z-20;
                // Example: posY = -3000 gives n = 3000, so the digits 0, 0, 0, 3 go at posX,
                // posX-4, posX-8 and posX-12. The ones digit is at posX, and each higher digit is
                // 4 cells further toward negative x.
                int n = Math.abs(posY);
                // Below 10000 four digits are written, so 0 shows as 0000; from 10000 a fifth
                // digit is added at posX-16, and digits beyond that are not drawn.
                if(n<10000)
                        {
                    writeDigit(world, new BlockPos(posX-0, posY, posZ), n % 10);
                    writeDigit(world, new BlockPos(posX-4, posY, posZ), n % 100 / 10);
                    writeDigit(world, new BlockPos(posX-8, posY, posZ), n % 1000/ 100);
                    writeDigit(world, new BlockPos(posX-12, posY, posZ), n % 10000 / 1000);
                }else
                {
                    writeDigit(world, new BlockPos(posX-0, posY, posZ), n % 10);
                    writeDigit(world, new BlockPos(posX-4, posY, posZ), n % 100 / 10);
                    writeDigit(world, new BlockPos(posX-8, posY, posZ), n % 1000/ 100);
                    writeDigit(world, new BlockPos(posX-12, posY, posZ), n % 10000 / 1000);
                    writeDigit(world, new BlockPos(posX-16, posY, posZ), n % 100000 / 10000);
                }
            }
        }
    }

    /**
     * Draws digit i as a 3-wide, 5-tall glyph: rows are offset by func_177970_e(k) with k in 0..4,
     * and columns by func_177965_g(j) with j in 0..2. Most digits fill the full grid with
     * field_189877_df and then set the holes to field_150350_a. Values outside 0..9 draw nothing.
     */
    public static void writeDigit(World world, BlockPos pos, int i)
    {
        if(i == 0)
        {
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 5; k++)
                    world.func_175656_a(pos.func_177970_e(k).func_177965_g(j), Blocks.field_189877_df.func_176223_P());

            // For 0 the middle column of rows 1..3 becomes field_150350_a, leaving a ring.
            world.func_175656_a(pos.func_177970_e(1).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(2).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
        }

        // 1, 4 and 7 place only their lit cells and never write field_150350_a, so cells of their
        // grid left unlit keep whatever was there before.
        if(i == 1)
        {
            for(int k = 0; k < 5; k++)
                world.func_175656_a(pos.func_177970_e(k).func_177965_g(2), Blocks.field_189877_df.func_176223_P());

        }

        if(i == 2)
        {
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 5; k++)
                    world.func_175656_a(pos.func_177970_e(k).func_177965_g(j), Blocks.field_189877_df.func_176223_P());

            world.func_175656_a(pos.func_177970_e(1).func_177965_g(0), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(1).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(2), Blocks.field_150350_a.func_176223_P());
        }

        if(i == 3)
        {
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 5; k++)
                    world.func_175656_a(pos.func_177970_e(k).func_177965_g(j), Blocks.field_189877_df.func_176223_P());

            world.func_175656_a(pos.func_177970_e(1).func_177965_g(0), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(1).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(0), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
        }

        // Digit 4 is built from single cells using func_177968_d and func_177974_f offsets mixed
        // with the row and column offsets, without a full-grid fill.
        if(i == 4)
        {

            world.func_175656_a(pos, Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177968_d(), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177970_e(2), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177970_e(2).func_177974_f(), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177970_e(2).func_177965_g(2), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177965_g(2), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177968_d().func_177965_g(2), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(2), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177970_e(4).func_177965_g(2), Blocks.field_189877_df.func_176223_P());

        }

        if(i == 5)
        {
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 5; k++)
                    world.func_175656_a(pos.func_177970_e(k).func_177965_g(j), Blocks.field_189877_df.func_176223_P());

            world.func_175656_a(pos.func_177970_e(1).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(1).func_177965_g(2), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(0), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
        }

        if(i == 6)
        {
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 5; k++)
                    world.func_175656_a(pos.func_177970_e(k).func_177965_g(j), Blocks.field_189877_df.func_176223_P());

            world.func_175656_a(pos.func_177970_e(1).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(1).func_177965_g(2), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
        }

        // Digit 7 lights column 2 for all rows plus columns 0 and 1 of row 0.
        if(i == 7)
        {
            for(int k = 0; k < 5; k++)
                world.func_175656_a(pos.func_177970_e(k).func_177965_g(2), Blocks.field_189877_df.func_176223_P());

            world.func_175656_a(pos.func_177970_e(0).func_177965_g(0), Blocks.field_189877_df.func_176223_P());
            world.func_175656_a(pos.func_177970_e(0).func_177965_g(1), Blocks.field_189877_df.func_176223_P());
        }

        if(i == 8)
        {
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 5; k++)
                    world.func_175656_a(pos.func_177970_e(k).func_177965_g(j), Blocks.field_189877_df.func_176223_P());

            world.func_175656_a(pos.func_177970_e(1).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
        }

        if(i == 9)
        {
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 5; k++)
                    world.func_175656_a(pos.func_177970_e(k).func_177965_g(j), Blocks.field_189877_df.func_176223_P());

            world.func_175656_a(pos.func_177970_e(1).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(1), Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177970_e(3).func_177965_g(0), Blocks.field_150350_a.func_176223_P());
        }
    }

    /**
     * Writes one deck cell at (x+x2, y-y2, z+z2) using the same axis convention as the shaft,
     * where y2 is a layer index counted downward. All call sites pass rmin as r, so the cut-out
     * uses the minimum radius, not the layer radius.
     */
    public static void placeBlock(int x, int y, int z, IBlockState block, World world, OpenSimplexNoise noise, int r, int x2, int y2, int z2)
    {
        // The block goes in unconditionally first, then the noise test below may remove it again.
        world.func_175656_a(new BlockPos(x + x2, y - y2, z + z2), Blocks.field_150417_aV.func_176223_P());
        double distance = Math.sqrt(x2 * x2  + z2 * z2);
        // Same shape of formula as the carve test, with noise sampled at x2/8 and x2/16. With both
        // samples 0, v = 1.5*r/2.5 = 0.6r; for rmin = 20 that is 12, so a cell at x2 = 5, z2 = 0
        // (distance 5) is removed, while one at distance 15 stays.
        double v = (((noise.eval(x2 / 8, y2 / 8, z2 / 8) * 0.5 + noise.eval(x2 / 16, y2 / 16, z2 / 16)) + 1) / 2 + 1) * r / 2.5;
        // Keep the block only outside the carved shaft
        if (v > distance)
        {
            world.func_175698_g(new BlockPos(x+x2, y-y2, z +z2));
        }
    }

}
