package app.config5;

/**
 * 占位类
 */
public class Placeholder {
}
