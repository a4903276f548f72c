package com.mojang.blaze3d.matrix;

/** Stand-in of Minecraft 1.16's pose stack: the stand-in game draws no poses, so a push keeps nothing. */
public class MatrixStack {

	public void func_227867_d_() {
	}
}
