/* Stand-in for the game's native library, libgame.so, which ZombieSafari loads: the engine and game code are not rebuilt, so it holds nothing. */
