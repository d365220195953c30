package rtf;

public class Settings {
}
