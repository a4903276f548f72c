package standin;

/**
 * Stand-in core of the game's effect instance, for both parts: adding an effect an entity already
 * has merges into it, and each tick counts it down. A duration of -1 never runs out.
 */
public class Potion {

	public final String effect;
	public int duration;
	public int amplifier;
	public boolean particles;

	public Potion(String effect, int duration, int amplifier, boolean particles) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.particles = particles;
	}

	/** The longer duration and the higher amplifier stay; the new particle flag is taken. */
	void merge(Potion other) {
		if (duration != -1 && (other.duration == -1 || other.duration > duration)) {
			duration = other.duration;
		}
		amplifier = Math.max(amplifier, other.amplifier);
		particles = other.particles;
	}

	boolean runsOut() {
		return duration != -1 && --duration <= 0;
	}

	@Override
	public String toString() {
		return effect + " " + duration + " ticks, " + (particles ? "particles" : "no particles");
	}
}
