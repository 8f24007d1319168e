package game4;

public class IdNamePair {

	short id;
	String name;

	public IdNamePair(short idValue, String nameValue) {
		this.id = idValue;
		this.name = nameValue;
	}
}
