package com.mojang.blaze3d.matrix;

/** Stand-in of Minecraft 1.16's pose stack: it counts its pushes. */
public class MatrixStack {

	public int depth;

	public void func_227867_d_() {
		depth++;
	}
}
