// Stand-in of DataFixerUpper's Type, which BlockEntityType.Builder.m_58966_ takes (mods pass null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
