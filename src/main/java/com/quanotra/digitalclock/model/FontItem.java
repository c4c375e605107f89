package com.quanotra.digitalclock.model;

/**
 * One bundled font: its file under assets/fonts and the sample text shown in it.
 */
public class FontItem {
	public final String fileName;
	public final String sample;

	public FontItem(String fileName, String sample) {
		this.fileName = fileName;
		this.sample = sample;
	}
}
