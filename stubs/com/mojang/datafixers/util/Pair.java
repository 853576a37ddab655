// Stand-in for Mojang's datafixerupper Pair.
package com.mojang.datafixers.util;

public record Pair<F, S>(F getFirst, S second) {}
