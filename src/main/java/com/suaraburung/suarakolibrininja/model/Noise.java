package com.suaraburung.suarakolibrininja.model;

/**
 * One tile of the grid: its name, icon, looping raw sound and selector drawable.
 */
public class Noise {

	public final String name;
	public final int iconResId;
	public final int soundResId;
	public final int selectorResId;

	public Noise(String name, int iconResId, int soundResId, int selectorResId) {
		this.name = name;
		this.iconResId = iconResId;
		this.soundResId = soundResId;
		this.selectorResId = selectorResId;
	}
}
