package rtf;

public class Node2 {
}
