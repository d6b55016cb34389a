// Stand-in for the agriculture mod's AugmentType: the kinds of tool an augment fits.
package com.blakebr0.mysticalagriculture.api.tinkering;

public enum AugmentType { ARMOR, WEAPON, SWORD, PICKAXE, SHOVEL, AXE, HOE, BOW, SICKLE, SCYTHE }
