package com.ralvimex.ralvimex;

/**
 * The test JVM's system class loader. Robolectric needs android-all on the plain class path, but there
 * android.os.Build cannot initialise (its natives exist only inside Robolectric's sandbox). RxJava asks the
 * system class loader for android.os.Build$VERSION to learn whether it runs on Android and fails on that
 * error; here it is told the class is absent, as on any JVM, while the sandbox keeps its own Build.
 */
public final class HostClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("android.os.Build")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
