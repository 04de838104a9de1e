// Stand-in for WebView's script engine under Robolectric: runs the app's asset pages and javascript: URLs with Rhino.
package com.alrovio.exam.stub;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything is posted on the main looper, in call order, as a real WebView works asynchronously:
 * - loadUrl("file:///android_asset/...") records the URL (ShadowWebView), then posts: a fresh global scope, the
 *   page's script blocks in order (inline, or src= relative to the page), window.onload and 'load' listeners;
 *   then ShadowWebView's successful-load callbacks (onProgressChanged 10..100, onPageStarted, onReceivedTitle(url),
 *   onPageFinished), so clients set after loadUrl still get them.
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
    private static final Pattern SCRIPT = Pattern.compile("(?is)<script\\b([^>]*)>(.*?)</script\\s*>");
    private static final Pattern SRC = Pattern.compile("(?i)\\bsrc\\s*=\\s*[\"']?([^\"'\\s>]+)");
    /** The page's window and a DOM-less document: elements are plain objects that record listeners. */
    private static final String PRELUDE = "var window=this,self=this,top=this,parent=this;"
            + "var console={log:function(){__log(Array.prototype.join.call(arguments,' '))}};"
            + "console.info=console.warn=console.error=console.debug=console.log;"
            + "function __El(id){this.id=id;this.innerHTML='';this.innerText='';this.textContent='';this.value='';"
            + "this.className='';this.style={};this.__l={}}"
            + "__El.prototype.addEventListener=function(t,f){(this.__l[t]=this.__l[t]||[]).push(f)};"
            + "__El.prototype.removeEventListener=function(){};"
            + "__El.prototype.click=function(){__fire(this,'click')};"
            + "function __fire(o,t){var e={type:t,target:o,preventDefault:function(){},stopPropagation:function(){}};"
            + "if(typeof o['on'+t]=='function')o['on'+t](e);var l=o.__l[t]||[];for(var i=0;i<l.length;i++)l[i].call(o,e)}"
            + "this.__l={};this.addEventListener=__El.prototype.addEventListener;this.removeEventListener=function(){};"
            + "var document=new __El('document');document.body=new __El('body');document.__e={};"
            + "document.getElementById=function(id){return this.__e[id]||(this.__e[id]=new __El(id))};";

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
        scope = null;
        eval("", "page"); // a fresh window for the new page
        String html = asset(url);
        if (html == null) return;
        Matcher m = SCRIPT.matcher(html);
        while (m.find()) {
            Matcher src = SRC.matcher(m.group(1));
            if (!src.find()) {
                eval(m.group(2), url);
                continue;
            }
            String ref = src.group(1);
            String file = ref.contains(":") ? ref : ASSET + URI.create(url.substring(ASSET.length())).resolve(ref);
            String js = asset(file);
            if (js != null) eval(js, file);
        }
        eval("__fire(document,'DOMContentLoaded');__fire(window,'load')", url);
    }

    private String asset(String url) {
        if (!url.startsWith(ASSET)) return null;
        try (InputStream in = realView.getContext().getAssets().open(url.substring(ASSET.length()).replaceFirst("[?#].*", ""))) {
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
                chrome.onJsAlert(realView, page, a.length > 0 ? Context.toString(a[0]) : "", new JsResult(r -> { }));
            }
            return Undefined.instance;
        }));
        s.put("__log", s, new LambdaFunction(s, "__log", 1, (c, sc, t, a) -> {
            Log.i("chromium", "[INFO:CONSOLE] " + Context.toString(a[0]));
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
