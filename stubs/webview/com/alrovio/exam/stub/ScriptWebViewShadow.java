// Stand-in for WebView's script engine under Robolectric: runs the app's asset pages and javascript: URLs with Rhino.
package com.alrovio.exam.stub;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything is posted on the main looper, in call order, as a real WebView works asynchronously:
 * - loadUrl("file:///android_asset/...") records the URL (ShadowWebView), then posts: a fresh global scope and the
 *   page's inline script blocks in order; then ShadowWebView's successful-load callbacks (onProgressChanged 10..100,
 *   onPageStarted, onReceivedTitle(url), onPageFinished), so clients set after loadUrl still get them.
 * - document.getElementById(id) gives a plain object per id (the pages only set its innerHTML).
 * - loadUrl("javascript:...") is %XX-decoded (as a browser does) and posted to run in the current page's scope;
 *   it does not change getUrl()/getLastLoadedUrl().
 * - alert(x) calls WebChromeClient.onJsAlert(view, pageUrl, String(x), JsResult) synchronously from the script.
 * - addJavascriptInterface objects (added before the page load) are window.NAME and global NAME; their
 *   @JavascriptInterface methods run synchronously on the calling (main) thread.
 * - Other URLs (http/https) keep ShadowWebView's behaviour: recorded only, no scripts run.
 * Script errors are printed to System.err and do not throw; exceptions thrown by the app's callbacks propagate.
 */
@Implements(WebView.class)
public class ScriptWebViewShadow extends ShadowWebView {
    private static final String ASSET = "file:///android_asset/";
    /**
     * A <script src> tag yields an empty body and runs nothing, while a real WebView fetches and
     * runs the file.
     */
    private static final Pattern SCRIPT = Pattern.compile("(?is)<script\\b[^>]*>(.*?)</script\\s*>");
    /** The page's window, and a DOM-less document. */
    private static final String PRELUDE = "var window=this;"
            + "var document={__e:{},getElementById:function(id){return this.__e[id]||(this.__e[id]={})}};";

    @RealObject
    private WebView realView;
    private ScriptableObject scope;
    private String page = "about:blank";

    @Implementation
    protected void loadUrl(final String url) {
        if (url != null && url.startsWith("javascript:")) {
            final String js = unescape(url.substring("javascript:".length()));
            later(() -> eval(js, "javascript:"));
            return;
        }
        if (url == null || !url.startsWith(ASSET)) {
            super.loadUrl(url);
            return;
        }
        later(() -> open(url));
        Object type = ReflectionHelpers.getField(this, "pageLoadType");
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url);
        ReflectionHelpers.setField(this, "pageLoadType", type);
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void open(String url) {
        page = url;
        scope = null; // a fresh window for the new page
        String html = asset(url);
        if (html == null) return;
        Matcher m = SCRIPT.matcher(html);
        while (m.find()) eval(m.group(1), url);
    }

    private String asset(String url) {
        try (InputStream in = realView.getContext().getAssets().open(url.substring(ASSET.length()))) {
            Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return s.hasNext() ? s.next() : "";
        } catch (Exception e) {
            System.err.println("WebView: cannot load " + url + ": " + e);
            return null;
        }
    }

    private void eval(String js, String source) {
        Context cx = Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            if (scope == null) scope = newScope(cx);
            cx.evaluateString(scope, js, source, 1, null);
        } catch (RhinoException e) {
            // Uncaught errors never reach WebChromeClient.onConsoleMessage, as they would on a
            // device.
            System.err.println("WebView: Uncaught " + e.getMessage() + "\n" + e.getScriptStackTrace());
        } finally {
            Context.exit();
        }
    }

    private ScriptableObject newScope(Context cx) {
        final ScriptableObject s = cx.initStandardObjects();
        s.put("alert", s, new LambdaFunction(s, "alert", 1, (c, sc, t, a) -> {
            WebChromeClient chrome = getWebChromeClient();
            if (chrome != null) {
                // Unlike a real WebView, the script does not wait for the JsResult, and no dialog
                // shows when onJsAlert returns false.
                chrome.onJsAlert(realView, page, a.length > 0 ? Context.toString(a[0]) : "", new JsResult(r -> { }));
            }
            return Undefined.instance;
        }));
        Map<String, Object> bridges = ReflectionHelpers.getField(this, "javascriptInterfaces");
        for (Map.Entry<String, Object> e : bridges.entrySet()) {
            final Object target = e.getValue();
            Scriptable o = cx.newObject(s);
            for (Method m : target.getClass().getMethods()) {
                final String name = m.getName();
                if (m.isAnnotationPresent(JavascriptInterface.class)) {
                    o.put(name, o, new LambdaFunction(s, name, m.getParameterTypes().length, (c, sc, t, a) -> call(target, name, a, s)));
                }
            }
            s.put(e.getKey(), s, o);
        }
        // getElementById never returns null here, unlike a real DOM for an id the page lacks.
        cx.evaluateString(s, PRELUDE, "prelude", 1, null);
        return s;
    }

    /** Calls the @JavascriptInterface method of that name and arity, converting the arguments to its parameter types. */
    private static Object call(Object target, String name, Object[] a, Scriptable s) {
        for (Method m : target.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(name) || types.length != a.length || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) args[i] = Context.jsToJava(a[i], types[i]);
            try {
                m.setAccessible(true);
                Object r = m.invoke(target, args);
                return m.getReturnType() == void.class ? Undefined.instance : Context.javaToJS(r, s);
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace();
                throw ScriptRuntime.constructError("Error", "Java exception was raised during method invocation");
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw ScriptRuntime.constructError("Error", "Method not found");
    }

    /** Decodes %XX escapes (as UTF-8), leaving any other '%' as it is. */
    private static String unescape(String s) {
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            if (in[i] == '%' && i + 2 < in.length && Character.digit(in[i + 1], 16) >= 0 && Character.digit(in[i + 2], 16) >= 0) {
                out.write(Character.digit(in[i + 1], 16) * 16 + Character.digit(in[i + 2], 16));
                i += 2;
            } else {
                out.write(in[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
