/*
 * Stand-in for Minecraft (not shipped): a list that takes no null element.
 */
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Objects;

public class NonNullList<E> extends ArrayList<E> {
    /** A new, empty, growable list. */
    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>();
    }

    @Override
    public boolean add(E element) {
        return super.add(Objects.requireNonNull(element));
    }
}
