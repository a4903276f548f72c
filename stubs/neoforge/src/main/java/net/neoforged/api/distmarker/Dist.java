package net.neoforged.api.distmarker;

/** Stand-in of NeoForge's sides. */
public enum Dist {
    CLIENT, DEDICATED_SERVER
}
