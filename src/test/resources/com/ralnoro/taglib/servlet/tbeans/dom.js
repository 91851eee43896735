// The few DOM calls the widgets' scripts make, over the elements of one page, so that Rhino can run
// the page's scripts and its onclick handlers. sessionStorage is kept in storedItems, which the test
// hands from one load of a page to the next as a browser session would.
var window = this;
var location = { pathname: '' }, document;
var sessionStorage = {
    items: typeof storedItems == 'undefined' ? {} : storedItems,
    getItem: function (key) { return this.items.hasOwnProperty (key) ? this.items[key] : null; },
    setItem: function (key, value) { this.items[key] = String (value); }
};

function Element (tagName, attributes, parentNode)
{
    this.tagName = tagName;
    this.attributes = attributes;
    this.parentNode = parentNode;
    this.childNodes = [];
    this.id = attributes.id;
    this.className = attributes['class'];
    this.src = attributes.src;
    this.alt = attributes.alt;
    this.style = { display: /display:\s*none/.test (attributes.style || '') ? 'none' : '' };
}
Element.prototype.getAttribute = function (name) { return this.attributes.hasOwnProperty (name) ? this.attributes[name] : null; };
Element.prototype.setAttribute = function (name, value) { this.attributes[name] = String (value); };
Element.prototype.getElementsByTagName = function (tagName)
{
    var found = [];
    (function walk (e) {
        for (var i = 0; i < e.childNodes.length; i++)
        {
            if (e.childNodes[i].tagName == tagName)
                found.push (e.childNodes[i]);
            walk (e.childNodes[i]);
        }
    }) (this);
    return found;
};
Element.prototype.removeChild = function (child) { this.childNodes.splice (this.childNodes.indexOf (child), 1); child.parentNode = null; };
Element.prototype.click = function () { return new Function (this.getAttribute ('onclick')).call (this); };
/** Whether the element is in the page and neither it nor an ancestor is hidden. */
Element.prototype.shown = function ()
{
    for (var e = this; e; e = e.parentNode)
        if (e.style.display == 'none')
            return false;
        else if (e == document)
            return true;
    return false;
};

function decode (text)
{
    return text.replace (/&quot;/g, '"').replace (/&#39;/g, "'").replace (/&lt;/g, '<').replace (/&gt;/g, '>').replace (/&amp;/g, '&');
}

/** Builds the elements of the page at path from its HTML; gives back the page's scripts, in order, for the test to run. */
function load (path, html)
{
    var scripts = [], all = [], tag = /<(\/?)([a-zA-Z][a-zA-Z0-9]*)((?:\s+[\w:.-]+(?:="[^"]*")?)*)\s*\/?>/g, m;
    html = html.replace (/<script[^>]*>([\s\S]*?)<\/script>/g, function (whole, script) { scripts.push (script); return ''; });
    location.pathname = path;
    document = new Element ('#document', {}, null);
    document.all = all;
    document.getElementById = function (id) { for (var i = 0; i < all.length; i++) if (all[i].id == id) return all[i]; return null; };
    for (var open = document; (m = tag.exec (html));)
    {
        var name = m[2].toLowerCase ();
        if (m[1])
        {
            for (var e = open; e != document; e = e.parentNode)
                if (e.tagName == name)
                {
                    open = e.parentNode;
                    break;
                }
            continue;
        }
        var attributes = {}, a, pair = /([\w:.-]+)(?:="([^"]*)")?/g;
        while ((a = pair.exec (m[3])))
            attributes[a[1]] = a[2] == null ? '' : decode (a[2]);
        var element = new Element (name, attributes, open);
        open.childNodes.push (element);
        all.push (element);
        if (!/^(img|input|br|hr|meta|link)$/.test (name))
            open = element;
    }
    return scripts;
}

/** The first element in the page whose attribute has the value. */
function find (attribute, value)
{
    for (var i = 0; i < document.all.length; i++)
        if (document.all[i].getAttribute (attribute) == value)
            return document.all[i];
    return null;
}
