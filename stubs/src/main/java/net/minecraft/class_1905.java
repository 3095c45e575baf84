/** Stand-in for ChannelingEnchantment (the game's takes tridents). */
package net.minecraft;

public class class_1905 extends class_1887 {}
